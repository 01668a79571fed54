/*
 * Implements BundleContributor by casting its argument to a Bundle and writing the owner context's
 * package name under the key rewarded_sku_package.
 */
package app.component.wiring;

import android.os.Bundle;

public final class PackageNameWriter implements BundleContributor {
    
    public final SkuPackageSource owner;
    
    @Override
    public final void writeToBundle(Object obj) {
        final Bundle bundle = (Bundle) obj;
        
        bundle.putString("rewarded_sku_package", owner.context.getPackageName());
    }
    
    public PackageNameWriter(final SkuPackageSource owner) {
        this.owner = owner;
    }

}
