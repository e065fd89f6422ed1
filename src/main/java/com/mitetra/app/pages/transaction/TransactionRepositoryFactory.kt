/*
 * A singleton function object; each call builds a new TransactionRepository.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.api.repository.TransactionRepository

object TransactionRepositoryFactory : () -> TransactionRepository {
    override fun invoke(): TransactionRepository = TransactionRepository()
}
