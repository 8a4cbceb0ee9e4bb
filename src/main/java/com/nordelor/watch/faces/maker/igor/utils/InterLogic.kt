/*
 * Keeps a process-wide call counter that decides which calls return true.
 */
package com.nordelor.watch.faces.maker.igor.utils

object InterLogic {

    const val STEP = 8
    private var currentStep = 0

    fun canShow(): Boolean {
        currentStep += 1
        // The counter is incremented first, so calls 3, 8, 16, 24 and so on return true.
        return (currentStep != 0 && currentStep % STEP == 0) || (currentStep == 3)
    }
}
