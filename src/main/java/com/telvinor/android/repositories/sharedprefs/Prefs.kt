package com.telvinor.android.repositories.sharedprefs
