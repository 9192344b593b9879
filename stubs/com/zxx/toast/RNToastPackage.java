// Stand-in for an unpublished toast module, which no registry serves: it registers no modules (stub.EmptyPackage).
package com.zxx.toast;

public class RNToastPackage extends stub.EmptyPackage {
}
