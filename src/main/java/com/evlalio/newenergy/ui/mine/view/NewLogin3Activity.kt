package com.evlalio.newenergy.ui.mine.view

/**
 * The login screen of the third theme: LoginActivity's screen and contract, in the colours of its
 * manifest theme (MineLoginGreen).
 */
class NewLogin3Activity : LoginActivity()
