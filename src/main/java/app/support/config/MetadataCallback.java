package app.support.config;

import com.helpshift.support.MetadataCallable;

import java.util.HashMap;

public class MetadataCallback implements MetadataCallable
{
    public MetadataCallback(HelpshiftManager manager, String[] keys, HashMap values)
    {
    }
}
