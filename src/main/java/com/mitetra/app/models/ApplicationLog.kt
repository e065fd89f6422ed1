/*
 * Models a transaction's execution log for Gson: a txid and its executions, each with trigger, VM
 * state, gas, result stack, notifications and exception.
 */
package com.mitetra.app.models

import com.google.gson.annotations.SerializedName

data class ApplicationLog(
        var executions: List<Execution>? = null,
        var txid: String? = null
) {

    /**
     * vmState and gasConsumed parse from camel-case or lowercase keys, and are written out in
     * camel-case.
     */
    data class Execution(
            var trigger: String? = null,
            @SerializedName(value = "vmState", alternate = ["vmstate"])
            var vmState: String? = null,
            @SerializedName(value = "gasConsumed", alternate = ["gasconsumed"])
            var gasConsumed: String? = null,
            var stack: List<Argument>? = null,
            var notifications: List<Notification>? = null,
            var exception: String? = null
    ) {
        /**
         * value is Any?, so callers must check its runtime class.
         */
        data class Argument(
                var type: String? = null,
                var value: Any? = null
        )

        /**
         * state reuses Argument.
         */
        data class Notification(
                var contract: String? = null,
                @SerializedName(value = "eventName", alternate = ["eventname"])
                var eventName: String? = null,
                var state: Argument? = null
        )
    }
}
