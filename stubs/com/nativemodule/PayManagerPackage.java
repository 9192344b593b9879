// Stand-in for the payment manager (unpaid: JS finds no way to pay), which no registry serves: it registers no modules (stub.EmptyPackage).
package com.nativemodule;

public class PayManagerPackage extends stub.EmptyPackage {
}
