/*
 * Adds no members to BaseViewModel, so all of its behaviour comes from there.
 */
package com.mitetra.app.pages.transaction

import com.mitetra.app.base.BaseViewModel

class TransactionHistoryViewModel: BaseViewModel() {

}
