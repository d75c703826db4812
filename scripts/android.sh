#!/usr/bin/env bash
# Runs in generate-sources: puts the AARs' classes on the class path and links the app's res/ with
# theirs and the stand-ins' stubs/res through aapt, writing R.java for every package and the resource table Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/res
packages=()
res_args=()
for file in $t/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar=$t/aar/$name
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  # Robolectric's androidx.test:monitor is for the tests alone.
  dest=$t/classes
  [ "$name" = monitor ] && dest=$t/test-classes
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $dest
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # aapt 10 reads three forms of today's AAR resources wrongly: rewrite them once.
    if [ ! -f "$aar/.rewritten" ]; then
      find "$aar/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
      find "$aar/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      touch "$aar/.rewritten"
    fi
    res_args+=(-S "$aar/res")
  fi
  if [ "$name" != monitor ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  -F $t/res/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}"):com.otaliastudios.cameraview"
root=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/res/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.rentalin.phonelocator.locationfinder
PROPS
