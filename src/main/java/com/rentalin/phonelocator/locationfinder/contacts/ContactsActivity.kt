package com.rentalin.phonelocator.locationfinder.contacts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.calllogs.CallLogViewModel
import com.rentalin.phonelocator.locationfinder.contacts.model.ContactModel
import com.rentalin.phonelocator.locationfinder.databinding.ActivityContactsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactsActivity : AppCompatActivity() {

    lateinit var binding: ActivityContactsBinding
    private val mViewModel: CallLogViewModel by viewModels()
    private var mContactList: List<ContactModel> = emptyList()
    private lateinit var mAdapter: ContactsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        LoadAdsLocator.loadNoLocatorBannerAdMob(binding.layoutBanner.adBanner, binding.layoutBanner.root, this)
        ShowAdsNoLocator.logAnalyticsForClicks("ContactsActivityOnCreate", this)

        binding.tbContacts.tvHeading.text = resources.getString(R.string.contact)
        binding.tbContacts.ivBackArrow.setOnClickListener { onBackPressed() }
        binding.tbContacts.cancel.setOnClickListener { binding.tbContacts.etSearch.text.clear() }
        binding.tbContacts.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filterContacts(s.toString())
            }
        })

        mAdapter = ContactsAdapter(emptyList()) { contact ->
            ShowAdsNoLocator.logAnalyticsForClicks("ContactsDialIntent", this)
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.number)))
        }
        binding.rvContacts.layoutManager = LinearLayoutManager(this)
        binding.rvContacts.adapter = mAdapter

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS), 11)
        }
    }

    /** Reads the contacts on an IO thread and shows them, filtered by the current search text. */
    private fun loadContacts() {
        val viewModel = mViewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val contacts = viewModel.getContacts(this@ContactsActivity)
            withContext(Dispatchers.Main) {
                mContactList = contacts
                filterContacts(binding.tbContacts.etSearch.text.toString())
            }
        }
    }

    /** Keeps the contacts whose name or number contains the query; tvContactFound tells when none do. */
    private fun filterContacts(query: String) {
        val text = query.trim()
        val filtered = mContactList.filter {
            it.contactName.contains(text, ignoreCase = true) ||
                it.number.replace("\\s+".toRegex(), "").contains(text.replace("\\s+".toRegex(), ""))
        }
        mAdapter.updateList(filtered)
        binding.tvContactFound.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts()
        } else {
            Toast.makeText(this, "Permission Declined by User", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        ShowAdsNoLocator.logAnalyticsForClicks("ContactsActivityOnBackPressed", this)
        ShowAdsNoLocator.simpleAdsBackPressNoLocatorAdmobMAXClearActivity(this, LoadAdsLocator.admobInterstitialAd)
    }
}
