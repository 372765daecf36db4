/*
 * host() clears earlier broadcasts and runs the given call, start or stop. It then builds
 * TProxyService with the intent that call started and runs its start command. It returns the
 * "type" extras of the SERVICE_STATUS broadcasts. The first test checks that global mode builds
 * the VPN with one address, a default route and the app itself excluded, and hands the saved SOCKS
 * settings to TunnelEngine. It also checks that stop makes getStats false. The second test checks
 * that per-app mode allows only the saved apps, and that a saved app that is not installed fails
 * the start. The VPN builder's values are read from ShadowVpnServiceBuilder, imported as Vpn.
 */
package com.ixmeria.benfu

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import hev.htproxy.Preferences
import hev.htproxy.TProxyService
import hev.htproxy.TunnelEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubhost.ShadowVpnServiceBuilder as Vpn

/** J14: TProxyService start / stop / getStats, the VPN it builds from Preferences and its status broadcasts. */
class VpnServiceTest : JobTestBase() {
    /** The host runs the service [call] started; returns the status types broadcast. */
    private fun host(call: () -> Unit): List<String> {
        shadowOf(app).clearBroadcastIntents()
        call()
        // nextStartedService is the intent the call just started. Flags are 0 and the start id is
        // 1.
        Robolectric.buildService(TProxyService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        return shadowOf(app).broadcastIntents.filter { it.action == "com.ixmeria.benfu.SERVICE_STATUS" }.map { it.getStringExtra("type")!! }
    }

    @Test
    fun startBuildsTheGlobalVpnAndStopEndsIt() {
        Preferences(app).apply { socksAddress = "127.0.0.1"; socksPort = 1080; socksUsername = "u1"; socksPassword = "p1" }
        assertEquals(listOf("START_SERVICE", "START_SERVICE_SUCCESS"), host { TProxyService.start(app) })
        // getStats is true while the tunnel runs.
        assertTrue(TProxyService.getStats())
        // Global mode routes all IPv4 through the tunnel but disallows the app's own package. The
        // allowed list stays empty because Android's VpnService.Builder does not accept allowed
        // and disallowed apps together.
        assertEquals(listOf(listOf("10.10.0.1/32"), listOf("0.0.0.0/0"), listOf(app.packageName), emptyList()),
            listOf(Vpn.getAddresses(), Vpn.getRoutes(), Vpn.getDisallowedApplications(), Vpn.getAllowedApplications()))
        assertEquals(listOf("127.0.0.1", 1080, "u1", "p1"),
            listOf(TunnelEngine.getSocksAddress(), TunnelEngine.getSocksPort(), TunnelEngine.getUsername(), TunnelEngine.getPassword()))

        assertEquals(listOf("STOP_SERVICE", "STOP_SERVICE_SUCCESS"), host { TProxyService.stop(app) })
        assertFalse(TProxyService.getStats())
    }

    @Test
    fun perAppModeAllowsTheSavedAppsAndAMissingAppFailsTheStart() {
        val prefs = Preferences(app)
        assertTrue(prefs.global) // global by default
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game" }
        })
        prefs.global = false
        prefs.apps = setOf("com.example.game")
        prefs.apps.add("com.example.absent") // a copy: the saved set is unchanged
        assertEquals(listOf("START_SERVICE", "START_SERVICE_SUCCESS"), host { TProxyService.start(app) })
        // Per-app mode adds only allowed apps, so the disallowed list stays empty.
        assertEquals(listOf(listOf("com.example.game"), emptyList()), listOf(Vpn.getAllowedApplications(), Vpn.getDisallowedApplications()))

        prefs.apps = setOf("com.example.game", "com.example.absent")
        // The start fails as soon as a saved app is not installed, and the tunnel stays down.
        assertEquals(listOf("START_SERVICE", "START_SERVICE_FAILED"), host { TProxyService.start(app) })
        assertFalse(TProxyService.getStats())
    }
}
