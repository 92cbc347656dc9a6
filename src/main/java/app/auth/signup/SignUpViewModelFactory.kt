/*
 * Builds a SignUpViewModel from the supplied repository, returning it for any requested modelClass
 * through an unchecked cast.
 */
package app.auth.signup

import app.repository.UserRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SignUpViewModelFactory(
	val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return SignUpViewModel(repository) as T
	}
}
