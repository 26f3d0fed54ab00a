/*
 * Navigation destination keyed "prompt-other-tenant-download", with no members or overrides of its
 * own.
 */
package app.prompts

import navigation.NavigationDestination

class PromptOtherTenantDownload : NavigationDestination("prompt-other-tenant-download")
