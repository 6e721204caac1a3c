/*
 * Holds fixed device and app details plus three settable fields, and toString renders them all as
 * one JSON object, passing each string through quote.
 */
package app.device

class DeviceInfo(
    private val appVersion: String,
    private val buildVersion: String,
    private val osVersion: String,
    private val deviceName: String,
    private val lang: String,
    private val os: String,
    private val organic: Boolean,
    private var deviceId: String
) {
    /**
     * Defaults to empty, so an unset value is written as "" rather than being left out.
     */
    var deviceType: String = ""
    var mnc: String = ""
    var vpnnet: String = ""

    // Function to convert the object to a JSON string
    override fun toString(): String {
        return "{\"appVersion\":${quote(appVersion)},\"buildVersion\":${quote(buildVersion)},\"osVersion\":${quote(osVersion)}" +
            ",\"deviceId\":${quote(deviceId)},\"deviceName\":${quote(deviceName)},\"lang\":${quote(lang)},\"os\":${quote(os)}" +
            ",\"isOrganic\":$organic,\"deviceType\":${quote(deviceType)},\"mnc\":${quote(mnc)},\"vpnnet\":${quote(vpnnet)}}"
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the added escape is not doubled again;
     * a"b becomes "a\"b".
     */
    private fun quote(value: String) = "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
}
