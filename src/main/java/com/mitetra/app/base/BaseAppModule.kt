/*
 * Registers the repositories and view models that Koin injects.
 */
package com.mitetra.app.base

import com.mitetra.app.api.neo.Neo2Repository
import com.mitetra.app.api.repository.AssetRepository
import com.mitetra.app.api.repository.HomeRepository
import com.mitetra.app.api.repository.MessageRepository
import com.mitetra.app.api.repository.TransactionRepository
import com.mitetra.app.api.repository.neo3.Neo3AssetRepository
import com.mitetra.app.api.repository.neo3.Neo3TransactionRepository
import com.mitetra.app.pages.apps.AppSearchViewModel
import com.mitetra.app.pages.main.MainViewModel
import com.mitetra.app.pages.transaction.TransactionTransferViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The Koin module started by BaseApplication: the repositories, and the view models whose
 * constructors take them.
 */
object BaseAppModule {
    val appModule = module {
        // factory creates a new repository on every injection, so no two view models share one.
        factory { AssetRepository() }
        factory { Neo3AssetRepository() }
        factory { TransactionRepository() }
        factory { HomeRepository() }
        factory { Neo2Repository() }
        factory { MessageRepository() }
        factory { Neo3TransactionRepository() }
        // Each get() is resolved by the type of its constructor parameter. A type missing from
        // this module fails only when the view model is created.
        viewModel { MainViewModel(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { AppSearchViewModel(get()) }
        viewModel { TransactionTransferViewModel(get(), get(), get()) }
    }
}
