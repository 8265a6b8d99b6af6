package cn.mibetia.supersdk.check;

/**
 * Lets a component report, through isEnabled, whether it is switched on.
 */
public interface Checkable {

    boolean isEnabled();
}
