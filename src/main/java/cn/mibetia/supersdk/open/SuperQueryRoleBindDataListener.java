package cn.mibetia.supersdk.open;

public interface SuperQueryRoleBindDataListener {
    /**
     * SuperSdkCore's QueryRoleFailTask passes null.
     */
    void queryFailed(String message);
}
