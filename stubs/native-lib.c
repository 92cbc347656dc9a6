/*
 * Stands in for the app's native library "native-lib" (libnative-lib.so), which held the address of
 * the app's backend. ApiClient.baseUrl() receives from here, Base64-encoded (ApiClient decodes it
 * with android.util.Base64), the base URL set by the Java system property syvotor.api.url, else by
 * the environment variable SYVOTOR_API_URL (the replacement server, stubs/server, prints the URL it
 * listens on). With neither set it returns "" and Retrofit rejects the empty base URL.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

JNIEXPORT jstring JNICALL
Java_com_syvotor_data_network_ApiClient_baseUrl(JNIEnv *env, jobject thiz) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring property = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "syvotor.api.url"));
    const char *url = property != NULL ? (*env)->GetStringUTFChars(env, property, NULL)
                                       : getenv("SYVOTOR_API_URL");
    const unsigned char *in = (const unsigned char *) (url != NULL ? url : "");
    size_t n = strlen((const char *) in), i, o = 0;
    char *out = malloc(4 * ((n + 2) / 3) + 1);
    for (i = 0; i + 2 < n; i += 3) {
        out[o++] = B64[in[i] >> 2];
        out[o++] = B64[((in[i] & 3) << 4) | (in[i + 1] >> 4)];
        out[o++] = B64[((in[i + 1] & 15) << 2) | (in[i + 2] >> 6)];
        out[o++] = B64[in[i + 2] & 63];
    }
    if (i < n) {
        out[o++] = B64[in[i] >> 2];
        if (i + 1 < n) {
            out[o++] = B64[((in[i] & 3) << 4) | (in[i + 1] >> 4)];
            out[o++] = B64[(in[i + 1] & 15) << 2];
        } else {
            out[o++] = B64[(in[i] & 3) << 4];
            out[o++] = '=';
        }
        out[o++] = '=';
    }
    out[o] = '\0';
    if (property != NULL) (*env)->ReleaseStringUTFChars(env, property, url);
    jstring encoded = (*env)->NewStringUTF(env, out);
    free(out);
    return encoded;
}
