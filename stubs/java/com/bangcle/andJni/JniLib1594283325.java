/*
 * Stand-in for the hardening service's native layer, which this source does not hold. The real
 * layer runs the hidden method bodies; this one does nothing and answers each return type's Java
 * default (null, false, 0). It maps no method number to behaviour.
 */
package com.bangcle.andJni;

public class JniLib1594283325 {

    public static void cV(Object[] args) {
    }

    public static Object cL(Object[] args) {
        return null;
    }

    public static boolean cZ(Object[] args) {
        return false;
    }

    public static int cI(Object[] args) {
        return 0;
    }

    public static long cJ(Object[] args) {
        return 0L;
    }
}
