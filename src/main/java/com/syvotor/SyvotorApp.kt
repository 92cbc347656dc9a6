package com.syvotor

import android.app.Application
import android.content.Context
import app.ads.network.banner.AdViewModelFactory
import app.auth.passwordreset.otp.CreatePassByOtpViewModelFactory
import app.auth.phone.EnterPhoneViewModelFactory
import app.auth.verifyotp.VerifyOtpViewModelFactory
import app.databinding.*
import app.network.levelone.LevelOneViewModelFactory
import app.network.main.ReferralViewModelFactory
import app.network.viewmodel.NetworkViewModelFactory
import app.prefs.PreferenceStore
import app.privacypolicy.PrivacyPolicyViewModelFactory
import app.repository.AdConfigRepository
import app.repository.NewsRepository
import app.repository.SplashRepository
import app.repository.UserRepository
import app.repository.WalletRepository
import app.settings.password.otp.CreatePasswordByOtpViewModelFactory
import app.splash.SplashViewModelFactory
import app.terms.TermsViewModelFactory
import app.ui.password.change.ChangePassViewModelFactory
import app.ui.password.forgot.ForgotPasswordViewModelFactory
import app.ui.profile.ProfileViewModelFactory
import app.wallet.history.BalanceViewModelFactory
import app.wallet.redeem.bank.BankRedeemViewModelFactory
import app.wallet.redeem.paytm.PaytmViewModelFactory
import com.syvotor.data.db.AppDatabase
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * The Application: binds the app's DI definitions (app.databinding); activities and fragments
 * reach them through closestKodein(). Infrastructure and repositories are singletons, view-model
 * factories are built anew on each lookup.
 */
class SyvotorApp : Application(), KodeinAware {

    override val kodein = Kodein.lazy {
        bind<Context>() with instance(this@SyvotorApp)

        bind() from singleton { NetworkCheckInterceptorDefinition(this) }
        bind() from singleton { AuthHeaderInterceptorDefinition(this) }
        bind() from singleton { ApiInterfaceDefinition(this) }
        bind() from singleton { AppDatabaseDefinition(this) as AppDatabase }
        bind() from singleton { PreferenceStoreDefinition(this) as PreferenceStore }
        bind() from singleton { UserRepositoryDefinition(this) as UserRepository }
        bind() from singleton { SplashRepositoryDefinition(this) as SplashRepository }
        bind() from singleton { NewsRepositoryDefinition(this) as NewsRepository }
        bind() from singleton { AdConfigRepositoryDefinition(this) as AdConfigRepository }
        bind() from singleton { WalletRepositoryDefinition(this) as WalletRepository }

        bind() from provider { SplashViewModelFactoryDefinition(this) as SplashViewModelFactory }
        bind() from provider { LoginViewModelFactoryDefinition(this) }
        bind() from provider { EnterPhoneViewModelFactoryDefinition(this) as EnterPhoneViewModelFactory }
        bind() from provider { SignUpViewModelFactoryDefinition(this) }
        bind() from provider { VerifyOtpViewModelFactoryDefinition(this) as VerifyOtpViewModelFactory }
        bind() from provider { ForgotPassViewModelFactoryDefinition(this) }
        bind() from provider { CreatePassByOtpViewModelFactoryDefinition(this) as CreatePassByOtpViewModelFactory }
        bind() from provider { DrawerViewModelFactoryDefinition(this) }
        bind() from provider { MenuViewModelFactoryDefinition(this) }
        bind() from provider { NetworkViewModelFactoryDefinition(this) as NetworkViewModelFactory }
        bind() from provider { ReferralViewModelFactoryDefinition(this) as ReferralViewModelFactory }
        bind() from provider { LevelOneViewModelFactoryDefinition(this) as LevelOneViewModelFactory }
        bind() from provider { ShowContactToDownViewModelFactoryDefinition(this) }
        bind() from provider { ProfileViewModelFactoryDefinition(this) as ProfileViewModelFactory }
        bind() from provider { ChangePassViewModelFactoryDefinition(this) as ChangePassViewModelFactory }
        bind() from provider { ForgotPasswordViewModelFactoryDefinition(this) as ForgotPasswordViewModelFactory }
        bind() from provider { CreatePasswordByOtpViewModelFactoryDefinition(this) as CreatePasswordByOtpViewModelFactory }
        bind() from provider { BalanceViewModelFactoryDefinition(this) as BalanceViewModelFactory }
        bind() from provider { BankRedeemViewModelFactoryDefinition(this) as BankRedeemViewModelFactory }
        bind() from provider { PaytmViewModelFactoryDefinition(this) as PaytmViewModelFactory }
        bind() from provider { AdViewModelFactoryDefinition(this) as AdViewModelFactory }
        bind() from provider { TermsViewModelFactoryDefinition(this) as TermsViewModelFactory }
        bind() from provider { WebTermsViewModelFactoryDefinition(this) }
        bind() from provider { PrivacyPolicyViewModelFactoryDefinition(this) as PrivacyPolicyViewModelFactory }
        bind() from provider { HelpVideoViewModelFactoryDefinition(this) }
    }
}
