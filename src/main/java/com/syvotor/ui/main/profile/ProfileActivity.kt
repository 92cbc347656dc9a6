/*
 * Shows and edits a user profile through a ProfileViewModel, which comes from a Kodein-injected
 * factory and is bound into the activity_profile layout. Both the observed user's id and the
 * chosen gender radio button are pushed back into that view model.
 */
package com.syvotor.ui.main.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.profile.ProfileViewModel
import app.ui.profile.ProfileViewModelFactory
import com.syvotor.R
import com.syvotor.data.db.entities.User
import app.ui.binding.ActivityProfileBinding
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ProfileActivity : AppCompatActivity(), KodeinAware {

    override val kodein by closestKodein()
    private val factory: ProfileViewModelFactory by instance()
    lateinit var viewModel: ProfileViewModel

    lateinit var binding: ActivityProfileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_profile)

        viewModel = ViewModelProviders.of(this, factory).get(ProfileViewModel::class.java)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh while this
        // activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Each time the user LiveData emits, its user_id is forwarded, so a later user replaces
        // the id set earlier.
        viewModel.user.observe(this, Observer<User> {
            viewModel.setUserId(it.user_id)
        })
        binding.genderGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = findViewById<View>(group.checkedRadioButtonId)
            // Gender comes from the button's position in the group, not its id: position 0 gives
            // "Male", and any other position, such as 1, gives "Female".
            val index = group.indexOfChild(radioButton)
            viewModel.setGender(if (index == 0) "Male" else "Female")

        }

    }
}
