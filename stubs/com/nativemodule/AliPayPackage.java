// Stand-in for the Alipay payment module (unpaid: JS finds no way to pay), which no registry serves: it registers no modules (stub.EmptyPackage).
package com.nativemodule;

public class AliPayPackage extends stub.EmptyPackage {
}
