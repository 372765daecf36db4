/*
 * The device's part of VpnService.Builder on the Robolectric host (a shadow, registered by the
 * shadows= line in src/test/resources/robolectric.properties). On a device the system checks the
 * apps and creates the VPN interface; Robolectric has no package service for the check and its
 * VPN service gives no interface. Here the app check asks the host's PackageManager, and
 * establish() gives a real ParcelFileDescriptor over a temporary file and records what the
 * builder was given, for a test to read.
 */
package stubhost;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    private static List<String> addresses = new ArrayList<>();
    private static List<String> routes = new ArrayList<>();
    private static List<String> allowedApplications = new ArrayList<>();
    private static List<String> disallowedApplications = new ArrayList<>();

    @RealObject
    private VpnService.Builder realBuilder;

    @Implementation
    protected void verifyApp(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
    }

    @Implementation
    protected ParcelFileDescriptor establish() {
        Object config = ReflectionHelpers.getField(realBuilder, "mConfig");
        addresses = strings(ReflectionHelpers.getField(realBuilder, "mAddresses"));
        routes = new ArrayList<>();
        for (android.net.RouteInfo route : ReflectionHelpers.<List<android.net.RouteInfo>>getField(realBuilder, "mRoutes")) {
            routes.add(route.getDestination().toString());
        }
        allowedApplications = strings(ReflectionHelpers.getField(config, "allowedApplications"));
        disallowedApplications = strings(ReflectionHelpers.getField(config, "disallowedApplications"));
        try {
            File tun = File.createTempFile("tun", null);
            tun.deleteOnExit();
            return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> strings(List<?> list) {
        List<String> out = new ArrayList<>();
        if (list != null) {
            for (Object o : list) {
                out.add(String.valueOf(o));
            }
        }
        return out;
    }

    /** Addresses of the last established interface, as "10.10.0.1/32". */
    public static List<String> getAddresses() {
        return addresses;
    }

    /** Route destinations of the last established interface, as "0.0.0.0/0". */
    public static List<String> getRoutes() {
        return routes;
    }

    public static List<String> getAllowedApplications() {
        return allowedApplications;
    }

    public static List<String> getDisallowedApplications() {
        return disallowedApplications;
    }

    @Resetter
    public static void reset() {
        addresses = new ArrayList<>();
        routes = new ArrayList<>();
        allowedApplications = new ArrayList<>();
        disallowedApplications = new ArrayList<>();
    }
}
