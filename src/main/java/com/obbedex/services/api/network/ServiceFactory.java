/*
 * Turns interface calls into HTTP requests through a dynamic proxy. Every call on the proxy
 * reaches newObservable, which builds the URL from the method's annotations and arguments. It then
 * returns an Observable bound to the shared HttpClient. Builder passes its two values through
 * unchecked.
 */
package com.obbedex.services.api.network;

import android.net.Uri;

import com.obbedex.services.api.annotation.GET;
import com.obbedex.services.api.annotation.POST;
import com.obbedex.services.api.annotation.Query;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;

/**
 * Turns an interface of @GET and @POST methods into requests: each call gives an Observable of
 * the method's envelope type.
 */
public class ServiceFactory {
    private final String baseUrl;
    private final HttpClient client;

    private ServiceFactory(String baseUrl, HttpClient client) {
        this.baseUrl = baseUrl;
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                return newObservable(method, args);
            }
        });
    }

    /**
     * The path comes from @GET or @POST, and each @Query value is URL-encoded into the query
     * string, for GET and POST alike. A null value is left out.
     */
    private Observable<?> newObservable(Method method, Object[] args) {
        GET get = method.getAnnotation(GET.class);
        // Any method without @GET is sent as POST, so each method must carry one of the two. With
        // neither, getAnnotation(POST.class) gives null and the next line throws
        // NullPointerException.
        String httpMethod = get != null ? "GET" : "POST";
        String path = get != null ? get.value() : method.getAnnotation(POST.class).value();
        Uri.Builder builder = Uri.parse(baseUrl + path).buildUpon();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        // parameterAnnotations and args share indexes. For a method with no parameters the proxy
        // passes args as null, and the empty array keeps the loop from reading it.
        for (int i = 0; i < parameterAnnotations.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Query && args[i] != null)
                    builder.appendQueryParameter(((Query) annotation).value(), String.valueOf(args[i]));
            }
        }
        // The return type must be parameterized, such as Observable<ConfigsEnvelop>. Its first
        // type argument is the type the answer is parsed into.
        return new Observable<>(client, httpMethod, builder.build().toString(),
                ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]);
    }

    public static class Builder {
        private String baseUrl;
        private HttpClient client;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder client(HttpClient client) {
            this.client = client;
            return this;
        }

        public ServiceFactory build() {
            return new ServiceFactory(baseUrl, client);
        }
    }
}
