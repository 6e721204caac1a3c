/*
 * Checks that DeviceInfo.toString renders JSON, escaping quotes and backslashes, with unset fields
 * as empty strings.
 */
package app.device

import kotlin.test.*

class DeviceInfoTest {
    @Test
    fun toJson() {
        // The device name holds a quote and a backslash so that escaping is tested.
        val info = DeviceInfo("1.2", "12", "14", "Pixel \"7\\", "en", "android", true, "id1")
        info.mnc = "01"
        assertEquals(
            """{"appVersion":"1.2","buildVersion":"12","osVersion":"14","deviceId":"id1","deviceName":"Pixel \"7\\",""" +
                """"lang":"en","os":"android","isOrganic":true,"deviceType":"","mnc":"01","vpnnet":""}""",
            info.toString()
        )
    }
}
