// Stand-in for a Compose UI internal (DelegatingNode), under the name the merged code calls.
package node;

import modifier.ChainNode;

/** A chain node that hands its kinds on to a list of delegates, linked through next. */
public class DelegatingChainNode extends ChainNode {
    public ChainNode delegate;
}
