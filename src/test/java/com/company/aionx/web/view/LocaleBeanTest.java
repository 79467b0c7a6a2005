/*
 * Mockito builds the request, session and JSF context mocks, and @InjectMocks hands them to a
 * LocaleBean. The test checks that init takes the language from the session's principal over the
 * locale the view handler computes. It then checks that setLanguage records the choice in the
 * session, on the principal and on the view root, and redirects to the current request URI.
 */
package com.company.aionx.web.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.company.aion.security.UserPrincipal;

import java.util.Collections;
import java.util.Locale;

import javax.faces.application.Application;
import javax.faces.application.ViewHandler;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.junit.jupiter.MockitoExtension;

@ExtendWith(MockitoExtension.class)
class LocaleBeanTest {

    @Mock
    private FacesContext fc;
    @Mock
    private ExternalContext ec;
    @Mock
    private HttpServletRequest request;
    @Mock
    private HttpSession session;
    @Mock
    private Application app;
    @Mock
    private ViewHandler viewHandler;
    @Mock
    private UIViewRoot root;
    @InjectMocks
    private LocaleBean bean;

    @Test
    void principalsLanguageWinsAndAChoiceReachesSessionPrincipalAndView() throws Exception {
        UserPrincipal principal = new UserPrincipal("user", "bn");
        // The bean reads the user from the session attribute named principal.
        when(session.getAttribute("principal")).thenReturn(principal);
        when(fc.getApplication()).thenReturn(app);
        when(app.getViewHandler()).thenReturn(viewHandler);
        // The view handler would pick English; bn is still expected, so the principal's language
        // wins.
        when(viewHandler.calculateLocale(fc)).thenReturn(Locale.ENGLISH);
        // An empty list of supported locales keeps the principal's language from being filtered
        // out.
        when(app.getSupportedLocales()).thenReturn(Collections.emptyIterator());

        bean.init();
        assertEquals(new Locale("bn"), bean.getLocale());

        // These stubs are needed only by setLanguage.
        when(fc.getViewRoot()).thenReturn(root);
        when(request.getRequestURI()).thenReturn("/index.xhtml");
        bean.setLanguage("ar");
        verify(session).setAttribute("language", "ar");
        assertEquals("ar", principal.getLanguage());
        verify(root).setLocale(new Locale("ar"));
        // Redirecting to the same URI reloads the page, so it renders again in the new language.
        verify(ec).redirect("/index.xhtml");
    }
}
