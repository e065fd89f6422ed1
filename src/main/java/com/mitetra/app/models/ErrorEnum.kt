/*
 * Maps named error cases to integer codes that callers can compare against; the enum only stores
 * the numbers and has no behavior or messages.
 */
package com.mitetra.app.models

/**
 * Every listed code is distinct, so a lookup by code matches at most one constant.
 */
enum class ErrorEnum(var code: Int) {
    Error500(500),
    ErrorTransferTimeout(1011),
    ErrorTransferRpc(1018),
    ErrorRpc(1013),
    ErrorRequest(99999),
    ErrorParse(99998),
    ErrorTimeout(99997),
    ErrorPassword(99996),
    ErrorPasswordWrong(99995),
    ErrorTransferSend(99994),
    ErrorTransferCreate(99993),
    ErrorTransferInsufficientBalance(99992),
    ErrorOperationFailed(99991),
    ErrorScanAddress(99990),
    ErrorLowMinerFee(99989),
    ErrorFingerprintVerificationFailedMore(99899),
    ErrorClaimClaiming(99898),
    ErrorFingerprintVerificationFailed(99897),
    ErrorWalletExited(99896),
    ErrorTransactionValidationFailed(-504),
    ErrorUnknown(-1),

    ErrorTransferNotAccept(205001),
    ErrorOverMaxStakeAmount(205002),
    ErrorENSDomainNotFound(20220727),
}
