/*
 * Keeps the session's locale for JSF pages. init starts from the locale the view handler
 * calculates for the request, lists the application's default and supported locales, and lets a
 * logged-in principal's language take precedence. setLanguage stores a new choice in the session
 * and the principal, applies it to the current view root, and redirects to the same URI so the
 * page renders again in that locale.
 */
package com.company.aionx.web.view;

import com.company.aion.security.UserPrincipal;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.enterprise.context.SessionScoped;
import javax.faces.application.Application;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.inject.Inject;
import javax.inject.Named;
import javax.security.enterprise.SecurityContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

@Named
@SessionScoped
public class LocaleBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private Locale locale;
    private String direction;
    private List<Locale> available;
    @Inject
    private SecurityContext sc;
    @Inject
    private FacesContext fc;
    @Inject
    private ExternalContext ec;
    @Inject
    private HttpServletRequest request;
    @Inject
    private HttpSession session;

    @PostConstruct
    public void init() {
        Application app = fc.getApplication();
        locale = app.getViewHandler().calculateLocale(fc);
        available = new ArrayList<>();
        available.add(app.getDefaultLocale());
        // The default comes first, and a default also listed as supported is added twice, since
        // nothing removes duplicates.
        app.getSupportedLocales().forEachRemaining(available::add);

        // The cast expects a UserPrincipal under "principal"; any other type there throws
        // ClassCastException.
        UserPrincipal up = (UserPrincipal) session.getAttribute("principal");
        if (Objects.nonNull(up)) {
            locale = new Locale(up.getLanguage());
        }
    }

    public Locale getLocale() {
        return locale;
    }

    public String getLanguage() {
        // Returns the full tag, so a region-qualified locale gives, e.g., "en-US" rather than just
        // "en".
        return locale.toLanguageTag();
    }

    public void setLanguage(String language) {
        session.setAttribute("language", language);

        locale = new Locale(language);

        UserPrincipal up = (UserPrincipal) session.getAttribute("principal");
        if (Objects.nonNull(up)) {
            up.setLanguage(language);
        }
        fc.getViewRoot().setLocale(locale);

        try {
            ec.redirect(request.getRequestURI());
        } catch (IOException ex) {
            Logger.getLogger(LocaleBean.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public List<Locale> getAvailable() {
        return available;
    }

    /**
     * Returns text direction, left to right or right to left, depending on language.
     *
     * @return "rtl" for Arabic, otherwise "ltr"
     */
    public String getDirection() {
        // Matching is exact, so a tag such as "ar-SA" yields "ltr".
        if (this.locale.toLanguageTag().equals("ar")) {
            return "rtl";
        }
        return "ltr";
    }

}
