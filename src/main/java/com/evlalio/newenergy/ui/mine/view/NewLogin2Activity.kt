package com.evlalio.newenergy.ui.mine.view

/**
 * The login screen of the Dark theme: LoginActivity's screen and contract, in the colours of its
 * manifest theme (MineLoginDark).
 */
class NewLogin2Activity : LoginActivity()
