/*
 * Runs one of two background jobs on a thread, chosen by kind: 0 sends a product details query
 * through the billing client wrapper, and any other value fetches a JSON document over HTTP and
 * reads one key from it. The five untyped constructor values are cast differently in each branch,
 * so the caller must pass them in the order and types that branch expects, or run throws
 * ClassCastException. The query branch returns results later through a dynamic proxy listener. The
 * fetch branch writes into a shared reference and then wakes a thread waiting on the given lock
 * and condition.
 */
package unnamed

import android.util.Log
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.security.OidcSecurityUtil
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.LinkedHashMap
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.io.readText
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Runs either a GPBL 8 product details query or a public key fetch, selected by [kind].
 */
class BillingQueryTask(val receiver: Any, val payload: Serializable, val params: Any, val callback: Any, val extra: Any, val kind: Byte) : Runnable {
    override fun run() {
        when (kind) {
            0.toByte() -> {
                val plus = receiver as InAppPurchaseBillingClientWrapperV8Plus
                val type = payload as InAppPurchaseUtils.IAPProductType
                val skuDetailsList = params as List<String>
                val listener = callback as QueryResultCallback
                val productDetailsMap = extra as LinkedHashMap<*, *>
                // When the crash shield has marked the wrapper class as crashing, the query is
                // dropped and the listener is never called.
                if (CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapperV8Plus::class.java)) {
                    return
                }
                try {
                    val listenerClazz = plus.m
                    val queryProductDetailsParams = plus.k(type, skuDetailsList)
                    // A null from k means no query can be sent, so the listener gets false at once
                    // rather than waiting for a callback that will not arrive.
                    if (queryProductDetailsParams == null) {
                        Log.w("com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV8Plus", "Failed to build GPBL 8 query product details parameters")
                        listener.onQueryFinished(false)
                        return
                    }
                    // The listener is a dynamic proxy of the billing library's callback interface
                    val args = arrayOf<Any?>(
                        queryProductDetailsParams,
                        Proxy.newProxyInstance(
                            listenerClazz.classLoader,
                            arrayOf(listenerClazz),
                            plus.ListenerWrapper(arrayOf(skuDetailsList, productDetailsMap, listener))
                        )
                    )
                    // args puts the built query parameters first and the proxy listener second;
                    // ListenerWrapper receives the SKU list, the result map and the listener
                    // together as one array.
                    InAppPurchaseUtils.d(
                        plus.b,
                        plus.h(),
                        plus.t,
                        *args
                    )
                } catch (e: Throwable) {
                    // Any Throwable, errors included, is handed to the crash shield instead of
                    // escaping the Runnable.
                    CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV8Plus::class.java, e)
                }
            }
            else -> {
                val pkURL = receiver as URL
                val publicKeyRef = payload as Ref.ObjectRef<String>
                val publicKeyKey = params as String
                val lock = callback as ReentrantLock
                val waitKey = extra as Condition
                val urlConnection = FirebasePerfUrlConnection.instrument(pkURL.openConnection()) as URLConnection as HttpURLConnection
                try {
                    val inputStream = urlConnection.inputStream
                    val bufferedReader = BufferedReader(InputStreamReader(inputStream, kotlin.text.Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
                    val responseString = bufferedReader.readText()
                    urlConnection.inputStream.close()
                    val jsonObject = JSONObject(responseString)
                    // optString does not return null for a missing key, so the reference is left
                    // unchanged only when an exception is thrown before this line.
                    publicKeyRef.element = jsonObject.optString(publicKeyKey)
                } catch (ex: Exception) {
                    // A failed request, where HttpURLConnection throws on reading an error
                    // response, or unparseable JSON is only logged, and the reference keeps its
                    // previous value.
                    Log.d(
                        OidcSecurityUtil::class.javaObjectType.name,
                        ex.message ?: "Error getting public key"
                    )
                } finally {
                    urlConnection.disconnect()
                    // Signalling in finally wakes the waiting thread whether the fetch succeeded
                    // or failed; Condition.signal must be called while the lock is held, hence
                    // withLock.
                    lock.withLock {
                        waitKey.signal()
                    }
                }
            }
        }
        return
    }
}
