/*
 * Declares an interactor class that has no state, parameters or methods.
 */
package io.zalritec.stashapp.domain.interactors.tools

class HomeSocialNetworksClosedInteractor
