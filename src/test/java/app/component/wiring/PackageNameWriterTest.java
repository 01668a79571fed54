/*
 * Robolectric test that PackageNameWriter copies the package name of its SkuPackageSource's
 * context into a Bundle under the key rewarded_sku_package.
 */
package app.component.wiring;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageNameWriterTest {
    @Test
    public void writesThePackageNameUnderRewardedSkuPackage() {
        SkuPackageSource source = new SkuPackageSource();
        // Robolectric's application gives a real package name to compare against.
        source.context = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        new PackageNameWriter(source).writeToBundle(bundle);
        assertEquals(source.context.getPackageName(), bundle.getString("rewarded_sku_package"));
    }
}
