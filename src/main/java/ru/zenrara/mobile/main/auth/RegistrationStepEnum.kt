/*
 * Ties the step numbers 1 to 5 to fragment instances. Each constant builds its fragment once when
 * the enum is initialized, so every use of a step returns that same object.
 */
package ru.zenrara.mobile.main.auth

enum class RegistrationStepEnum(val step: Int, val fragment:AbstractRegistrationFragment) {

    STEP1(1, RegistrationStep1Fragment()),
    STEP2(2, RegistrationStep2Fragment()),
    STEP3(3, RegistrationStep3Fragment()),
    STEP4(4, AuthorizationStep4Fragment()),
    STEP5(5, AuthorizationStep5Fragment()),
}
