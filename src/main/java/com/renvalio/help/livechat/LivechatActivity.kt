package com.renvalio.help.livechat

import androidx.appcompat.app.AppCompatActivity

/**
 * The live chat screen that LivechatLauncher starts (with the chat's department, origin, notes, message, tags, order
 * and help session as extras) when Zendesk messaging is off. Its chat view is not in the tree yet.
 */
class LivechatActivity : AppCompatActivity()
