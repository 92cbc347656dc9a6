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

        bind() from singleton { ContextDefinition(this) }
        bind() from singleton { NetworkModelDefinition(this) }
        bind() from singleton { ApiServiceDefinition(this) }
        bind() from singleton { DatabaseNameProvider(this) as AppDatabase }
        bind() from singleton { PreferencesProvider(this) as PreferenceStore }
        bind() from singleton { RepositoryModuleProvider(this) as UserRepository }
        bind() from singleton { CardRepositoryProvider(this) as SplashRepository }
        bind() from singleton { TransactionStoreProvider(this) as NewsRepository }
        bind() from singleton { TransactionRepositoryProvider(this) as AdConfigRepository }
        bind() from singleton { UserDataProvider(this) as WalletRepository }

        bind() from provider { AccountStoreProvider(this) as SplashViewModelFactory }
        bind() from provider { BalanceDefinition(this) }
        bind() from provider { StatementViewProvider(this) as EnterPhoneViewModelFactory }
        bind() from provider { ProfileMenuDefinition(this) }
        bind() from provider { ProfileViewProvider(this) as VerifyOtpViewModelFactory }
        bind() from provider { TransactionDefinition(this) }
        bind() from provider { SettingsProvider(this) as CreatePassByOtpViewModelFactory }
        bind() from provider { DrawerViewModelFactoryDefinition(this) }
        bind() from provider { SupportDefinition(this) }
        bind() from provider { PaymentInfoProvider(this) as NetworkViewModelFactory }
        bind() from provider { FeedItemProvider(this) as ReferralViewModelFactory }
        bind() from provider { ReceiptViewProvider(this) as LevelOneViewModelFactory }
        bind() from provider { NetworkCardDefinition(this) }
        bind() from provider { ReportViewProvider(this) as ProfileViewModelFactory }
        bind() from provider { HomeViewProvider(this) as ChangePassViewModelFactory }
        bind() from provider { WalletViewProvider(this) as ForgotPasswordViewModelFactory }
        bind() from provider { CardItemViewProvider(this) as CreatePasswordByOtpViewModelFactory }
        bind() from provider { CardViewProvider(this) as BalanceViewModelFactory }
        bind() from provider { PaymentCardViewProvider(this) as BankRedeemViewModelFactory }
        bind() from provider { TransactionViewProvider(this) as PaytmViewModelFactory }
        bind() from provider { ThemeProvider(this) as AdViewModelFactory }
        bind() from provider { TransactionListProvider(this) as app.terms.TermsViewModelFactory }
        bind() from provider { ProfileViewModelDefinition(this) }
        bind() from provider { TransferViewProvider(this) as PrivacyPolicyViewModelFactory }
        bind() from provider { ProfileMenuViewModelDefinition(this) }
    }
}
