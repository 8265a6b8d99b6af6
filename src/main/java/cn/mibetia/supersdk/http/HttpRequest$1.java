/*
 * Implements X509TrustManager; each of its three methods hands itself, its arguments and a
 * distinct integer to JniLib1594283325 and casts any result.
 */
package cn.mibetia.supersdk.http;

import com.bangcle.andJni.JniLib1594283325;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

final class HttpRequest$1 implements X509TrustManager
{


	public void checkClientTrusted(X509Certificate[] chain,  String authType)  throws CertificateException
	{
		JniLib1594283325.cV(new Object[]{this, chain, authType, Integer.valueOf(290)});
	}

	/**
	 * Under the X509TrustManager contract, a chain is rejected only by throwing
	 * CertificateException.
	 */
	public void checkServerTrusted(X509Certificate[] chain, String authType)  throws CertificateException
	{
		JniLib1594283325.cV(new Object[]{this, chain, authType, Integer.valueOf(291)});
	}

	public X509Certificate[] getAcceptedIssuers()
	{

		return (X509Certificate[]) JniLib1594283325.cL(new Object[]{this, Integer.valueOf(292)});
	}
}
