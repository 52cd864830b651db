<%-- Web console stand-in: the wizard frame. It shows the current page's view, included from the
     path of the panel that the page's getPage() returns. --%>
<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<f:view>
<html>
<head><title><h:outputText value="#{wizard.title}"/></title></head>
<body>
<h:form id="w">
  <h1><h:outputText id="title" value="#{wizard.title}"/></h1>
  <h:panelGrid columns="2">
    <h:outputLabel for="profileName"><h:outputText value="Profile name:"/></h:outputLabel>
    <h:inputText id="profileName" value="#{wizard.profileName}"/>
    <h:outputLabel for="profileDescription"><h:outputText value="Description:"/></h:outputLabel>
    <h:inputText id="profileDescription" value="#{wizard.profileDescription}"/>
  </h:panelGrid>
  <h:dataTable id="contents" value="#{wizard.contents}" var="title">
    <h:column><h:outputText value="#{title}"/></h:column>
  </h:dataTable>
  <h2><h:outputText id="pageTitle" value="#{wizard.currentPage.wizardTitle}"/></h2>
  <p><h:outputText id="pageDescription" value="#{wizard.currentPage.wizardDescription}"/></p>
  <h:commandLink id="learnMore" action="#{wizard.learnMore}" target="#{wizard.helpTarget}"
      rendered="#{wizard.helpAvailable}"><h:outputText value="Learn more"/></h:commandLink>
  <h:panelGroup rendered="#{wizard.helpTopic != null}">
    <h:outputText value="Help opened: "/><h:outputText id="helpTopic" value="#{wizard.helpTopic}"/>
  </h:panelGroup>
  <f:subview id="p">
    <jsp:include page="<%= ((standin.console.Wizard) session.getAttribute(\"wizard\")).getViewPath() %>"/>
  </f:subview>
  <p>
    <h:commandButton id="back" value="Back" action="#{wizard.back}" rendered="#{!wizard.first}"/>
    <h:commandButton id="next" value="Next" action="#{wizard.next}"/>
    <h:commandButton id="finish" value="Finish" action="#{wizard.finish}" rendered="#{wizard.last}"/>
  </p>
</h:form>
</body>
</html>
</f:view>
