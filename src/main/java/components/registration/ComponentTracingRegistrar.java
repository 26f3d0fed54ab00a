/*
 * Rewraps each component from a registrar so that its factory runs inside a trace section named
 * after the component. Components with a null name pass through unchanged, and the output list
 * keeps the registrar's order.
 */
package components.registration;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import component.Component;
import component.ComponentContainer;
import component.ComponentRegistrarProcessor;

/** Manages traces for component factory creation (AKA build) phase work. */
public class ComponentTracingRegistrar implements ComponentRegistrarProcessor {

  private static Object runTraced(
      String traceName, Component<?> sourceComponent, ComponentContainer container) {
    try {
      TraceSection.begin(traceName);
      return sourceComponent.getFactory().create(container);
    } finally {
      TraceSection.end();
    }
  }

  @Override
  public List<Component<?>> processComponents(ComponentRegistrar registrar) {
    List<Component<?>> processedComponents = new ArrayList<>();
    for (Component<?> sourceComponent : registrar.getComponents()) {
      String traceName = sourceComponent.getName();
      // withFactory yields a component whose factory is the lambda; the lambda still calls the
      // original factory through the captured sourceComponent.
      Component<?> processedComponent =
          traceName == null
              ? sourceComponent
              : sourceComponent.withFactory(
                  container -> runTraced(traceName, sourceComponent, container));
      processedComponents.add(processedComponent);
    }
    return processedComponents;
  }
}
