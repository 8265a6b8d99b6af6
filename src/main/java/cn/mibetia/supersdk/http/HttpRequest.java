package cn.mibetia.supersdk.http;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.Uri;

import com.bangcle.andJni.JniLib1594283325;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.Map;

/**
 * Description: 封装了网络请求接口
 */
public class HttpRequest {


    private static final String TAG = "HttpRequest";

    /**
     * 变现网络获取到的数据的编码
     */
    private static final String DEFAULT_ENCODING = "GBK";


    /**
     * No network.
     */
    public static final int TYPE_NONE = 0;

    /**
     * The Wifi network.
     */
    public static final int TYPE_WIFI = 1;

    /**
     * The mobile network.
     */
    public static final int TYPE_MOBILE = 4;

    /**
     * The Other network.
     */
    public static final int TYPE_OTHER = 5;

    /**
     * The Unknown network.
     */
    public static final int TYPE_UNKNOWN = 6;

    /**
     * The ctwap APN name.
     */
    public static final String APN_CTWAP = "ctwap";
    /**
     * The cmwap APN name.
     */
    public static final String APN_CMWAP = "cmwap";
    /**
     * The 3gwap APN name.
     */
    public static final String APN_3GWAP = "3gwap";
    /**
     * The uniwap APN name.
     */
    public static final String APN_UNIWAP = "uniwap";

    /**
     * The PREFER apn's URI.
     */
    public static Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");

    public static long getContentLength(URL url) {
        return JniLib1594283325.cJ(new Object[]{url, Integer.valueOf(293)});
    }

    /**
     * Reads the given stream into a String.
     *
     * @param context 上下文
     * @param in      输入流
     * @param isGzip  是否启用Gzip压缩模式
     * @param charset 字符编码
     * @param buffer  缓冲大小
     * @return The String.
     * @throws IOException the exception
     */
    private static String readStream(Context context, InputStream in, boolean isGzip, String charset, int buffer)
            throws IOException {
        return (String) JniLib1594283325.cL(new Object[]{context, in, Boolean.valueOf(isGzip), charset, Integer.valueOf(buffer), Integer.valueOf(294)});
    }

    /**
     * Build the String.
     *
     * @return The String.
     * @throws UnsupportedEncodingException
     */
    private static String buildParams(Context context,Map<String, String> postParams, String encoding, boolean isGzip, int buffer) throws UnsupportedEncodingException
    {
        return (String) JniLib1594283325.cL(new Object[]{context, postParams, encoding, Boolean.valueOf(isGzip), Integer.valueOf(buffer), Integer.valueOf(295)});
    }

    /**
     * Gets the nerwork type.
     *
     * @param context the Context.
     * @return The nerwork type.
     */
    public static int getNetworkType(Context context) {
        return JniLib1594283325.cI(new Object[]{context, Integer.valueOf(296)});
    }

    /**
     * Gets the APN.
     *
     * @param context the context.
     * @return The APN.
     */
    private static String getApn(Context context) {
        return (String) JniLib1594283325.cL(new Object[]{context, Integer.valueOf(297)});
    }

    /**
     * @param context      the context
     * @param urlStr       the url address
     * @param method       the method
     * @param headers      the headers for request
     * @param auth         the auth
     * @param bytes        the bytes
     * @param contentType  the content type for request
     * @param isGzipStream whether use gzip stream
     * @return the result for the request
     * @throws IOException           the io exception
     * @throws NetworkErrorException the network exception
     */
    public static String openUrl(Context context, String urlStr, String method, Map<String, String> headers, String auth, byte[] bytes, String contentType, boolean isGzipStream)
            throws IOException, NetworkErrorException
    {
        return (String) JniLib1594283325.cL(new Object[]{context, urlStr, method, headers, auth, bytes, contentType, Boolean.valueOf(isGzipStream), Integer.valueOf(298)});
    }
}
