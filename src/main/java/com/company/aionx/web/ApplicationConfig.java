package com.company.aionx.web;

import javax.enterprise.context.ApplicationScoped;
import javax.faces.annotation.FacesConfig;

// Application configuration
@FacesConfig
@ApplicationScoped
public class ApplicationConfig {
}
