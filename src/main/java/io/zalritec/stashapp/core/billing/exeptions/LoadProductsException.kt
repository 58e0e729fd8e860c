/*
 * Unchecked exception for a failed product load; trimIndent strips the shared indentation so each
 * line of the message starts flush left.
 */
package io.zalritec.stashapp.core.billing.exeptions

class LoadProductsException(
    type: String,
    productIds: Set<Any?>,
    resultCode: Int,
    debugMessage: String
) : RuntimeException(
    """
    Loading billing products finished with the result code: $resultCode.
    SkuType: $type
    Products ids: $productIds
    Debug message: $debugMessage
    """.trimIndent()
)
