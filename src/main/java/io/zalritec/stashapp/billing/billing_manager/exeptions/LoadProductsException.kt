package io.zalritec.stashapp.billing.billing_manager.exeptions

/**
 * Exception that appears when there was an exception when downloading products from the Play Store.
 */
class LoadProductsException(message: String?) : RuntimeException(message) {
}
