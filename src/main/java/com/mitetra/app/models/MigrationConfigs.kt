/*
 * Holds migration settings as plain strings.
 */
package com.mitetra.app.models

/**
 * Each field is nullable and defaults to an empty string, so readers must handle both null and
 * empty values.
 */
data class MigrationConfigs(
    var chain_id: String? = "",
    var gas_fee_limit: String?= "",
    var migrate_address: String?= "",
    var n3_rpc: String?= "",
    var n3scan: String?= "",
    var neo2_rpc: String?= "",
    var neo2scan: String?= "",
    var poly_tx: String?= "",
    var polyscan: String?= "",
    var wrapper_hash: String?= "",
)
