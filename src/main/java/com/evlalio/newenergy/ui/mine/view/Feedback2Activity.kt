package com.evlalio.newenergy.ui.mine.view

/** The feedback form of the third mine page, in its theme (manifest). */
class Feedback2Activity : FeedbackActivity()
