/*
 * Keeps a ServiceProvider privately and exposes no members of its own.
 */
package app.service

import services.ServiceProvider

class ServiceHolder(
  private val serviceProvider: ServiceProvider,
)
