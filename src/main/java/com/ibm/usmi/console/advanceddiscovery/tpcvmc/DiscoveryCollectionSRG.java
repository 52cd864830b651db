/*
 * Builds and holds the navigator collection of SRG nodes for the advanced discovery console, along
 * with its table columns, selection and localized strings. buildSRG reads the SRG names and the
 * group selection from the DynamicPage3 bean. It wraps each name in a DiscoveryNodeSRG keyed by a
 * running counter and preselects the matching node; removeSRG takes the built nodes back out.
 * Column layouts are read lazily from UsmiTableColumnPersistence under the SRG key and written
 * back when set, otherwise defaulting to name and description. Static helpers find the instance
 * through a JSF value binding and resolve NLS strings, falling back to the key.
 */
package com.ibm.usmi.console.advanceddiscovery.tpcvmc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavAbstractTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Ltd. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public class DiscoveryCollectionSRG extends NavCollectionAdapter implements INavTableColumnConstructor{

	String name;
	String description;
	String title;

	public static final String TASK_SCHEDULER = "com.ibm.usmi.console.common.TaskLaunchDialogTask";


	// This is the Managed Bean instance id
    public static final String NON_PAGE_BEAN_ALIAS = "discoveryCollectionSRG";
    // This is the Managed Bean property name for the non-page scoped data
    public static final String NON_PAGE_PROPERTY = "discoveryCollectionSRGData";
    // this is the data bound to the property discoveryCollectionSRGData
    String nonPageData;
    /**
     * Serves both as the key under which UsmiTableColumnPersistence stores this table's column
     * layout and as the resource key that the three wizard text getters look up.
     */
    private static final String COLUMN_PERSISTENCE_KEY = "SRG";


    private List<NavAbstractTask> m_globalTasks = null;
    private List srgList = new ArrayList();
    /**
     * Static, so every construction replaces it for all instances with the bundle for the
     * constructing thread's locale.
     */
    public static ResourceBundle resBundle = null;
	FacesContext facesContext;
	protected static final String NLS=TPCAdvDiscoveryUIConstants.TPCADV_NLS;
	/**
	 * Set from the selection passed to getGlobalTasks and null until that runs, so
	 * getSelectedValue and getSelectedNodes return null before then.
	 */
	private List currentlySelectedNodes;
	private UsmiTableColumnPersistence m_persistence = null;
	/**
	 * Never reset, so node ids keep rising across rebuilds: three SRGs give ids 1, 2, 3 on the
	 * first buildSRG and 4, 5, 6 on the next.
	 */
	private int _counter =0;

	private static final String CLASSNAME = DiscoveryCollectionSRG.class.getName();

	public static final Logger logger =Logger.getLogger(TPCAdvDiscoveryUIConstants.TPCADV_DISCOVERY_LOG_FILE_NAME);
	 /**
	  * Built on the first call to getAvailableTableColumnDescriptors and reused after that.
	  */
	 private List<INavTableColumnDescriptor> m_availableColumns = null;
	 /**
	  * Null until read from persistence or set; getTableColumnDescriptors fills it lazily and
	  * setTableColumnDescriptors overwrites it.
	  */
	 private List<INavTableColumnDescriptor> m_columns = null;
	 /**
	  * Doubles as the initial selection: buildSRG passes this same list to setInitialSelection, so
	  * the matches added here are what getInitialSelection returns and what removeSRG clears.
	  */
	 List<INavNode> selectedNode = new ArrayList<INavNode>();
	 List<INavNode> nodeList;
	 /**
	  * Every node that buildSRG adds lands here, and buildSRG then installs this list as nodeList,
	  * which removeSRG hands to removeNodes.
	  */
	 List<INavNode> existingNodeList = new ArrayList<INavNode>();


	public List<INavNode> getNodeList() {
			return nodeList;
		}

		public void setNodeList(List<INavNode> nodeList) {
			this.nodeList = nodeList;
	}

	 DiscoveryNodeIdSRG nodeid = null;


		public  DiscoveryNodeIdSRG getNodeid() {
			return nodeid;
		}

		public void setNodeid(DiscoveryNodeIdSRG nodeid) {
			this.nodeid = nodeid;
	}


	public DiscoveryCollectionSRG(){

			final String METHOD_NAME = "DiscoveryCollectionSRG Constructor";
			if(logger.isLoggable(Level.FINEST)){
				logger.entering(CLASSNAME,METHOD_NAME);
			}
			// getBundle throws MissingResourceException when no NLS bundle is found, which aborts
			// construction.
			resBundle = ResourceBundle.getBundle(NLS, getLocale());

			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST,CLASSNAME,METHOD_NAME,"Exit DiscoveryCollection SRG" );
				logger.exiting(CLASSNAME,METHOD_NAME);
			}
		 }

	/*Builds a node for every SRG available from DynamicPage3 and adds it to
	the collection. The node matching the current group selection (or *ALL
	when nothing is selected) is preselected.
	*/

		public void buildSRG(){

			final String methodName ="buildSRG()";
			if(logger.isLoggable(Level.FINER)){
				logger.entering(CLASSNAME, methodName);
				}

			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST,CLASSNAME,methodName,"Inside DiscoveryCollection SRG before getInstance");
			}
			DynamicPage3 groupBean =DynamicPage3.getInstance();
			DynamicPage dbean = DynamicPage.getInstance();
			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST,CLASSNAME,methodName,"Inside DiscoveryCollection SRG after getInstance");
			}
			// Replaces the field's list with the bean's; each element is cast to String below, so
			// the list must hold only strings.
			srgList= groupBean.getSrgList();
			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST,CLASSNAME,methodName, "getSrgList length:"+ srgList.size());
			}

			boolean isDefault=false;
			Iterator iter = srgList.iterator();
			String selectedSRG="";

				// A null or empty group selection is treated as *ALL, so when the list contains
				// the string *ALL that node is preselected.
				String srgEditValue =groupBean.getGroupSelection();
				if(srgEditValue==null || srgEditValue.equals(""))
				{
					srgEditValue = "*ALL";
				}

			// After the defaulting above, srgEditValue is never null or empty, so selectedSRG
			// always takes its value.
			if(srgEditValue!= null && srgEditValue.length()>0){
				selectedSRG = srgEditValue;
			}

			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST,CLASSNAME,methodName,"selecte SRG Value:"+selectedSRG);
			}

			while(iter.hasNext()){
				String element =(String) iter.next();
				_counter++;
				// The unique id is the counter as text, so ids stay distinct within this instance;
				// DiscoveryNodeIdSRG equality compares only that id.
				DiscoveryNodeIdSRG nodeId = new DiscoveryNodeIdSRG(DiscoveryNodeSRG.DISCOVERY_NODE_TYPE,String.valueOf(this._counter));

			String srgName =element;
			// The SRG name fills both the name and the description column.
			String srgDesc=element;


			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST,CLASSNAME,methodName, "srgName:"+srgName);
				logger.logp(Level.FINEST,CLASSNAME,methodName,"srgDesc:"+srgDesc);
			}
				DiscoveryNodeSRG node = null;

				// Exact, case-sensitive match. If the list holds the selected name more than once,
				// each copy is selected and added to selectedNode, and nodeid ends up on the last
				// one.
				if(srgName.equals(selectedSRG)){
					isDefault =true;
					if(logger.isLoggable(Level.FINEST)){
						logger.logp(Level.FINEST,CLASSNAME,methodName,"Node is preselected");
						logger.logp(Level.FINEST,CLASSNAME,methodName,"Node is preselected:"+srgName);
					}

					node = new DiscoveryNodeSRG(_counter,nodeId,srgName,srgDesc,isDefault);
					node.setSelected(true);

					 selectedNode.add(node);
					 setInitialSelection(selectedNode);
					 // nodeid records the preselected node's id and keeps its earlier value when
					 // no element matches.
					 setNodeid(nodeId);

				}
				else{
					isDefault =false;
					node = new DiscoveryNodeSRG(_counter,nodeId,srgName,srgDesc,isDefault);
				}

				node.setSrgName(srgName);

				addNode(node);
				existingNodeList.add(node);
				// Listeners are notified once per added node, not once after the loop.
				this.fireCollectionChanged();
			}//while end

			if(logger.isLoggable(Level.FINEST)){

				logger.logp(Level.FINEST,CLASSNAME,methodName,"Exit DiscoveryCollection SRG");

			}
			// Runs even when srgList is empty, so a later removeSRG passes its non-null check
			// after any buildSRG.
			setNodeList(existingNodeList);

			if(logger.isLoggable(Level.FINER)){

				logger.exiting(CLASSNAME, methodName);
				}

		}


	/**
		 *
		 * Removes all SRG nodes from the collection
		 */

		public void removeSRG() {

			final String methodName ="removeSRG";
			if(logger.isLoggable(Level.FINER)){
				 logger.entering(CLASSNAME, methodName);
			    	 }

			// nodeList is null until buildSRG or setNodeList has run; until then this method does
			// nothing, and fires no change event.
			if(getNodeList()!=null)
			{
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST,CLASSNAME,methodName,"size of existing nodes:"+getNodeList().size());
				}
				if(getNodeList().size()!=0){
					removeNodes(getNodeList());
				}
				// Clearing selectedNode also empties the initial selection, since both are the
				// same list.
				selectedNode.clear();
					this.fireCollectionChanged();
				}

			if(logger.isLoggable(Level.FINER)){
				 logger.exiting(CLASSNAME, methodName);
			 }
		}



	public String getLabel() {
		return getStringForKey("DISCOVERY_TYPE_LABEL");
	}

	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		// The loader is fetched on every call but used only when the list is first built; later
		// calls return the cached list unchanged.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (m_availableColumns == null) {
			m_availableColumns = new ArrayList<INavTableColumnDescriptor>();
			m_availableColumns.add(new NavTableColumnDescriptor(DiscoveryResourceBundle.NAME, 0, loader, NLS));
			m_availableColumns.add(new NavTableColumnDescriptor(DiscoveryResourceBundle.DESC, 0, loader, NLS));

		}
		return m_availableColumns;
	}


    @Override
    public void setTableColumnDescriptors(java.util.List<INavTableColumnDescriptor> columns, boolean notify) {
       	// Persists the layout first, then caches it so getTableColumnDescriptors returns these
       	// columns without reading persistence again.
       	UsmiTableColumnPersistence
    	        .getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY,
    	                columns);
    	m_columns = columns;
    	super.setTableColumnDescriptors(columns, notify);
    }

	/** This routine creates an INavTableColumnDescriptor from the serialized stream
	 *
	 * This routine must be overriden by the plugin to provide the correct ClassLoader
	 * and resourceBundle name
	 *
	 * @return INavTableColumnDescriptor
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		return new NavTableColumnDescriptor(byteArray, Thread.currentThread().getContextClassLoader(), NLS);
	}
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		// A fresh list on each call, holding the same name and description columns as the
		// available set, so changing it does not touch m_availableColumns.
		ArrayList<INavTableColumnDescriptor> m_defaultColumns= new ArrayList<INavTableColumnDescriptor>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
			m_defaultColumns.add(new NavTableColumnDescriptor(DiscoveryResourceBundle.NAME, 0, loader, NLS));
			m_defaultColumns.add(new NavTableColumnDescriptor(DiscoveryResourceBundle.DESC, 0, loader, NLS));
			return m_defaultColumns;
	}

    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        if (m_columns == null) {
            if (m_persistence == null) {
                m_persistence = UsmiTableColumnPersistence.getInstance();

            }
            m_columns = m_persistence.getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY,this);
            // A null or empty stored layout falls back to the defaults; the result is cached, so
            // persistence is read at most once until setTableColumnDescriptors replaces it.
            if (m_columns == null || m_columns.size() == 0) {
                m_columns = getDefaultTableColumnDescriptors();
            }
        }
        return m_columns;
    }

	  /**
	 * Remembers the currently selected nodes and returns the global tasks for this collection.
	 *
	 * @return List of global tasks
	 */

    public List getGlobalTasks(INavCollectionSelection selection) throws NavException {
    	// The selection is kept by this instance, the session's collection, which getSelectedValue
    	// and getSelectedNodes read through getInstance. The global task list stays null unless set
    	// elsewhere in the class.
    	currentlySelectedNodes = selection.getNodeContext();
        return m_globalTasks;
    }
    /**
     * Reads the field from the instance found by getInstance, not from any instance the caller
     * holds; needs a current FacesContext.
     */
    public static List getSelectedValue() throws NavException{
    	return getInstance().currentlySelectedNodes;

    }

    /**
     * Same lookup as getInstance, but through the plain bean name instead of the advdisckey
     * expression.
     */
    public static DiscoveryCollectionSRG getInstance_old() {
    	FacesContext  fc =FacesContext.getCurrentInstance();
    	return (DiscoveryCollectionSRG)fc.getApplication().createValueBinding("#{discoveryCollectionSRG}").getValue(fc);
	 }

    public static DiscoveryCollectionSRG getInstance() {
    	FacesContext  fc =FacesContext.getCurrentInstance();
    	// Evaluates the EL expression against the current FacesContext; the cast throws if the
    	// expression resolves to another type.
    	return (DiscoveryCollectionSRG)fc.getApplication().createValueBinding("#{advdisckey.discoveryCollectionSRG.advdiscinstancekey}").getValue(fc);
	 }


   /**
    * Same value as getSelectedValue, without the checked NavException.
    */
   public static List getSelectedNodes() {
	 return getInstance().currentlySelectedNodes;
	 }



     public static String getStringForKey(String key) {

     	final String methodName ="getStringForKey(String key)";
    	 if(logger.isLoggable(Level.FINER)){
         	logger.entering(CLASSNAME, methodName);
         	}
      	// Uses the thread-context locale, unlike getString, which uses the JSF view root's locale.
      	// getBundle throws rather than returning null, and that exception is not caught here.
      	ResourceBundle resBundle = ResourceBundle.getBundle(NLS, getLocale());
      	if (resBundle != null) {
      		try {
      			if(logger.isLoggable(Level.FINER)){
                  	logger.exiting(CLASSNAME, methodName,resBundle.getString(key));
                  	}
          		return resBundle.getString(key);
      		} catch (MissingResourceException mre) {
      			logger.logp(Level.WARNING,CLASSNAME,methodName,"DiscoveryCollectionSRG.getStringForKey() - MissingResourceException: "+mre);
            if(logger.isLoggable(Level.FINER)){
   	         	logger.exiting(CLASSNAME, methodName,key);
   	        }
     			return key;
      		}
      	}
      	logger.logp(Level.WARNING,CLASSNAME,methodName,"DiscoveryCollectionSRG.getStringForKey() - getStringForKey()- null ResourceBundle - returning unknown key");
         if(logger.isLoggable(Level.FINER)){
 	         	logger.exiting(CLASSNAME, methodName,"Unknown key:"+key);
 	    }
      	return "Unknown key: " + key;
      }
     /**
  	 * Gets the locale from the current thread context. If no thread context is available, the default locale is used.
  	 */
  	public static Locale getLocale()
  	{
  		if (ThreadContextService.getCurrent() != null)
  		{
  			return ThreadContextService.getCurrent().getLocale();
  		}
  		return Locale.getDefault();
  	}



	public List<INavNode> getInitialSelection() {

		// Returns the live list, so callers see later additions from buildSRG and the clear in
		// removeSRG.
		return selectedNode;
	}
	public void setInitialSelection(List<INavNode> selectedNode) {

		this.selectedNode = selectedNode;
	}
	public void setNonPageData(String nonPageData) {
        this.nonPageData = nonPageData;
    }

    public String getNonPageData() {
        return this.nonPageData;
    }

    public BasicDiscoveryModuleAttributes getData(){
		// This collection supplies no module attributes.
		return null;
	}

public String getWizardDescription() {
		final String methodName = "getWizardDescription";
		// All three wizard getters look up the same SRG key, so the description, TOC title and
		// title are the same string.
		String desc = getString(COLUMN_PERSISTENCE_KEY);

    	if(logger.isLoggable(Level.FINEST)){
    		logger.logp(Level.FINEST, CLASSNAME,methodName, "returning: " + desc);
    	}

		return desc;
	}


	public String getWizardTOCTitle() {
		final String methodName = "getWizardTOCTitle";
		String toctitle = getString(COLUMN_PERSISTENCE_KEY);
    	if(logger.isLoggable(Level.FINEST)){
    		logger.logp(Level.FINEST, CLASSNAME,methodName, "returning: " + toctitle);
    	}
		return toctitle;

	}


	public String getWizardTitle() {
		final String methodName = "getWizardTitle";
		String title = getString(COLUMN_PERSISTENCE_KEY);

    	if(logger.isLoggable(Level.FINEST)){
    		logger.logp(Level.FINEST, CLASSNAME,methodName, "returning: " + title);
    	}
		return title;

	}

	public static String getString(String key) {
	   final String methodName = "getString(String key)";
	   if(logger.isLoggable(Level.FINER)){
	      	logger.entering(CLASSNAME, methodName);
	   }

	   String str = key;
       ResourceBundle bundle = null;
  	  try{

  		  //get the faces context to use for locale
  		FacesContext fc = FacesContext.getCurrentInstance();
  		// The locale comes from the view root, so this needs a current FacesContext with a view
  		// root; a null in either place is not caught.
  		bundle = ResourceBundle.getBundle(NLS, fc.getViewRoot().getLocale());

  	  	}
  		catch(MissingResourceException mrx)
  	    {
  	      	//eat it
  	      	//developer has not provided a properties file - so just use the key by default.
  	      	logger.logp(Level.WARNING,"SRG", methodName, "MissingResourceException for key: "+ key);
  	      	bundle = null;
  	      	str = key;
  	    }
  		// Whichever way the lookup fails, str ends as the key itself, so for a non-null key the
  		// result is never null.
  		if(bundle != null)
  		{
  			try{
  		  			str = bundle.getString(key);
  				}
  			catch(MissingResourceException mrx)
  		    {
  		      	//eat it
  		      	//key is not present in the properties file - so just return key
  		      	str = key;
  		      	logger.logp(Level.WARNING,CLASSNAME,methodName, "MissingResourceException for key: "+ key);
  		    }
  			}
  		else
  		{
  			logger.logp(Level.WARNING,CLASSNAME,methodName, "null ResourceBundle");
  			str = key;
  		}
  		if(logger.isLoggable(Level.FINER)){
	         	logger.exiting(CLASSNAME, methodName,str);
	      }
		return str;
	}


	public String[] getTestData() {
		// An empty array, never null.
		return new String[0];
	}

}
