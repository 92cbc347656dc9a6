/*
 * Builds the app's dependency graph with Kodein the first time it is read. The Application binds
 * itself as the Context, then registers every definition from app.databinding. Inside singleton or
 * provider, each definition receives the binding's lookup scope as this, so it can fetch other
 * bindings when it is first resolved. The order of the bind lines therefore does not fix creation
 * order: Kodein builds each definition on demand. Activities and fragments all reach this one
 * container.
 */
package com.syvotor

import android.app.Application
import android.content.Context
import app.databinding.*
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

    /**
     * Kodein.lazy defers building the container until kodein is first read, so binding errors
     * surface at that first lookup rather than when the Application is constructed.
     */
    override val kodein = Kodein.lazy {
        // Definitions that ask for a Context receive the Application itself, which lives as long
        // as the process, rather than any activity.
        bind<Context>() with instance(this@SyvotorApp)

        // Singletons are made once per container, on first request, and every later lookup shares
        // them. Interceptors, the API client, the database, preferences and repositories therefore
        // keep their state across screens.
        bind() from singleton { NetworkCheckInterceptorDefinition(this) }
        bind() from singleton { AuthHeaderInterceptorDefinition(this) }
        bind() from singleton { ApiInterfaceDefinition(this) }
        bind() from singleton { AppDatabaseDefinition(this) }
        bind() from singleton { PreferenceStoreDefinition(this) }
        bind() from singleton { UserRepositoryDefinition(this) }
        bind() from singleton { SplashRepositoryDefinition(this) }
        bind() from singleton { NewsRepositoryDefinition(this) }
        bind() from singleton { AdConfigRepositoryDefinition(this) }
        bind() from singleton { WalletRepositoryDefinition(this) }

        // Providers run their block on every lookup, so each screen that asks for a view-model
        // factory gets a new one and no factory state carries over between screens.
        bind() from provider { SplashViewModelFactoryDefinition(this) }
        bind() from provider { LoginViewModelFactoryDefinition(this) }
        bind() from provider { EnterPhoneViewModelFactoryDefinition(this) }
        bind() from provider { SignUpViewModelFactoryDefinition(this) }
        bind() from provider { VerifyOtpViewModelFactoryDefinition(this) }
        bind() from provider { ForgotPassViewModelFactoryDefinition(this) }
        bind() from provider { CreatePassByOtpViewModelFactoryDefinition(this) }
        bind() from provider { DrawerViewModelFactoryDefinition(this) }
        bind() from provider { MenuViewModelFactoryDefinition(this) }
        bind() from provider { NetworkViewModelFactoryDefinition(this) }
        bind() from provider { ReferralViewModelFactoryDefinition(this) }
        bind() from provider { LevelOneViewModelFactoryDefinition(this) }
        bind() from provider { ShowContactToDownViewModelFactoryDefinition(this) }
        bind() from provider { ProfileViewModelFactoryDefinition(this) }
        bind() from provider { ChangePassViewModelFactoryDefinition(this) }
        bind() from provider { ForgotPasswordViewModelFactoryDefinition(this) }
        bind() from provider { CreatePasswordByOtpViewModelFactoryDefinition(this) }
        bind() from provider { BalanceViewModelFactoryDefinition(this) }
        bind() from provider { BankRedeemViewModelFactoryDefinition(this) }
        bind() from provider { PaytmViewModelFactoryDefinition(this) }
        bind() from provider { AdViewModelFactoryDefinition(this) }
        bind() from provider { TermsViewModelFactoryDefinition(this) }
        bind() from provider { WebTermsViewModelFactoryDefinition(this) }
        bind() from provider { PrivacyPolicyViewModelFactoryDefinition(this) }
        bind() from provider { HelpVideoViewModelFactoryDefinition(this) }
    }
}
