/*
 * Keeps a list of Account objects backed by one file on external storage, with a second file path
 * for older data. The constructor takes the application context and records once whether storage
 * read and write permission is held. When that permission is there and the directory is missing,
 * it creates the database file's parent directory, and only then loads the accounts into the
 * accounts field. Every other method, public or private, packs this instance and its arguments
 * into an Object array with a distinct trailing integer, hands it to JniLib1594283325 and casts
 * whatever comes back.
 */
package cn.mibetia.supersdk.account;

import android.content.Context;
import android.os.Environment;

import cn.mibetia.supersdk.bean.Account;
import cn.mibetia.supersdk.util.Logger;
import cn.mibetia.supersdk.util.permission.PermissionHelper;

import com.bangcle.andJni.JniLib1594283325;

import java.io.File;
import java.util.List;

/**
 * Description: 用于账号存储：文件类型数据库
 */
public class AccountDatabase
{



    private static final int LEGACY_VERSION = 1;
    private static final int CURRENT_VERSION = 2;
    private static final int MAX_ACCOUNTS = 30;
    private static final String TAG = Logger.makeLogTag("AccountDatabase");
    private static final byte[] LOCK = new byte[0];
    private static final File OLD_DB_FILE;
    /**
     * Resolves to the external storage root followed by /changwan/ewan.sys; the constructor
     * creates the changwan directory on demand.
     */
    private static final File DB_FILE = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
            "/changwan/ewan.sys");

    /**
     * A static final field must be assigned exactly once during class initialization, which this
     * block does for OLD_DB_FILE after both field declarations.
     */
    static
    {
        OLD_DB_FILE = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + ".ewsys");
    }

    private Context appContext;
    /**
     * Filled by loadAccounts at the end of the constructor.
     */
    private List<Account> accounts;
    /**
     * Reflects the permission at construction time.
     */
    private boolean hasStoragePermission;

    /**
     * Instantiates a new Account database.
     *
     * @param context the context
     */
    public AccountDatabase(Context context)
    {
        Logger.d(TAG, "AccountDatabase: " + "DB: " + DB_FILE.getName());
        // The application context is kept instead of the caller's, so an Activity passed in is not
        // retained for this object's lifetime.
        appContext = context.getApplicationContext();
        hasStoragePermission = PermissionHelper.hasStorageRWPermission(context);
        Logger.w(TAG, "hasRWPermission = " + hasStoragePermission);
        // Without the permission no directory is created, yet loadAccounts still runs.
        if (hasStoragePermission && !DB_FILE.getParentFile().exists()) {
            DB_FILE.getParentFile().mkdirs();
        }

        // Runs last so the parent directory, when it could be made, already exists.
        this.accounts = loadAccounts();
    }

    private void copyFile(File src, File target)
    {
        JniLib1594283325.cV(new Object[]{this, src, target, Integer.valueOf(564)});
    }

    private boolean verifyFile(String content, File target)
    {

        return JniLib1594283325.cZ(new Object[]{this, content, target, Integer.valueOf(565)});
    }

    private Account findAccountByName(String name)
    {
        return (Account) JniLib1594283325.cL(new Object[]{this, name, Integer.valueOf(566)});
    }

    private List<Account> listAccounts(String content)
    {
        return (List) JniLib1594283325.cL(new Object[]{this, content, Integer.valueOf(567)});
    }

    private String encodeAccount(Account account)
    {
        return (String) JniLib1594283325.cL(new Object[]{this, account, Integer.valueOf(568)});
    }

    private String readFile(File file)
    {
        return (String) JniLib1594283325.cL(new Object[]{this, file, Integer.valueOf(569)});
    }

    private void saveAccounts(List<Account> accounts)
    {
        JniLib1594283325.cV(new Object[]{this, accounts, Integer.valueOf(570)});
    }

    private List<Account> loadAccounts()
    {
        return (List) JniLib1594283325.cL(new Object[]{this, Integer.valueOf(571)});
    }

    private void persist()
    {
        JniLib1594283325.cV(new Object[]{this, Integer.valueOf(572)});
    }

    private String encodeAccounts(final List<Account> list)
    {

        return (String) JniLib1594283325.cL(new Object[]{this, list, Integer.valueOf(573)});
    }

    private String getKey()
    {

        return (String) JniLib1594283325.cL(new Object[]{this, Integer.valueOf(574)});
    }

    /**
     * Save account.
     *
     * @param account the Account
     */
    public void saveAccount(Account account)
    {
        // The account is passed as is, with no null check in Java.
        JniLib1594283325.cV(new Object[]{this, account, Integer.valueOf(559)});
    }

    /**
     * Gets account.
     *
     * @param userId the user id
     * @return The Account
     */
    public Account getAccount(String userId)
    {
        return (Account) JniLib1594283325.cL(new Object[]{this, userId, Integer.valueOf(560)});
    }

    /**
     * Remove account.
     *
     * @param userId the account
     */
    public void removeAccount(String userId)
    {
        JniLib1594283325.cV(new Object[]{this, userId, Integer.valueOf(561)});
    }

    /**
     * Gets all accounts.
     *
     * @return The list
     */
    public List<Account> getAllAccounts()
    {
        return (List) JniLib1594283325.cL(new Object[]{this, Integer.valueOf(562)});
    }

    /**
     * Finds an account.
     *
     * @param account  the account
     * @param password the password
     * @return The Account
     */
    public Account findAccount(String account, String password)
    {
        return (Account) JniLib1594283325.cL(new Object[]{this, account, password, Integer.valueOf(563)});
    }
}
