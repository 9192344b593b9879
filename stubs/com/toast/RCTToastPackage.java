// Stand-in for a toast module, which no registry serves: it registers no modules (stub.EmptyPackage).
package com.toast;

public class RCTToastPackage extends stub.EmptyPackage {
}
