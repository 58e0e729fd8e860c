/*
 * Declares a class with no constructor parameters, members or behaviour.
 */
package io.zalritec.stashapp.billing.purchase_checker.network

class ApiServiceFactory
