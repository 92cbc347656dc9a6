package app.auth.signup

import app.repository.UserRepository
import j.r.v
import j.r.w

class SignUpViewModelFactory(
	val repository: UserRepository
) : w.d() {
	/**
	 * Always returns SignUpViewModel, whatever modelClass is requested.
	 */
	override fun <T : v> a(modelClass: Class<T>): T {
		return SignUpViewModel(repository) as T
	}
}
