package com.cyrifen.drive.driver.service;

public interface DesignatedDriverService_GeneratedInjector {
  /**
   * Hilt_DesignatedDriverService casts its generated component to this type to inject the service.
   */
  void injectDesignatedDriverService(DesignatedDriverService designatedDriverService);
}
