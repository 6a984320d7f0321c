// Stand-in for the Facebook SDK (GraphResponse): the response a GraphRequest passes to its callback beside the JSON.
package com.facebook;

public class GraphResponse {
}
