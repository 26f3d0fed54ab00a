/*
 * Supplies AssistantActionUiMapper objects for Dagger: get builds a new mapper on every call,
 * while create returns one shared stateless factory.
 */
package com.telvinor.support.assistant.mapper;

import dagger.internal.Factory;

public final class AssistantActionUiMapper_Factory implements Factory<AssistantActionUiMapper> {
  @Override
  public AssistantActionUiMapper get() {
    return newInstance();
  }

  public static AssistantActionUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssistantActionUiMapper newInstance() {
    return new AssistantActionUiMapper();
  }

  /**
   * The holder class creates that shared factory lazily, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AssistantActionUiMapper_Factory INSTANCE = new AssistantActionUiMapper_Factory();
  }
}
